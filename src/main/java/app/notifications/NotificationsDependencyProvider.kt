/*
 * Builds one of two objects, chosen by type, and returns it untyped, so the caller must cast it.
 * Type 0 assembles the notification Dagger component from the paging, read, repository and remote
 * modules plus the value reached from the fragment's context. Any other type builds a
 * PagedInsertObserver on the fragment view model's event.
 */
package app.notifications

import app.billing3.DispatchLambda
import app.notification.di.NotificationDaggerComponent
import app.notification4.NotificationModule
import app.recyclerview.PagedInsertObserver
import com.lorvarix.comics.view.notifications.NotificationsFragment
import com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteApiModule
import com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteDataSourceModule
import com.lorvarix.library.data.user.notification.di.NotificationsRepositoryModule
import com.lorvarix.library.domain.user.notification.di.GetNotificationsPagingModule
import com.lorvarix.library.domain.user.notification.di.ReadNotificationModule
import kotlin.jvm.internal.k_2

internal class NotificationsDependencyProvider(
    private val fragment: NotificationsFragment,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 ->
            fragment.context?.run(k_2::appComponent)?.run {
                NotificationDaggerComponent(
                    NotificationModule(),
                    GetNotificationsPagingModule(),
                    ReadNotificationModule(),
                    NotificationsRepositoryModule(),
                    NotificationRemoteApiModule(),
                    NotificationRemoteDataSourceModule(),
                    this
                )
            }
        else ->
            PagedInsertObserver(fragment.viewModel.event, DispatchLambda(fragment, 15))
    }
}
