package subscriptions

import app.subscriptions.ComponentBase
import dagger.Module

/**
 * The subscriptions screen's module: the library components take it for the view model factory
 * (SubscriptionsViewModelProvider), which builds the factory from the use cases alone.
 */
@Module
class SubscriptionsModule : ComponentBase
