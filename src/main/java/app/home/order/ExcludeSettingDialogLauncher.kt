package app.home.order

import androidx.fragment.app.DialogFragment
import com.lorvarix.comics.R
import com.lorvarix.ui.signin.SignInActivity

/**
 * 모달을 띄우기 위한 확장 함수
 * 로그인 상태에 따른 분기 처리를 포함
 */
suspend fun ExcludedGenresFragment.excludeSettingDialog() {
    // The label reflects whether genres are already excluded; a null value counts as none.
    val tabName = if (excludedGenresViewModel().excludedGenres().value == true) "취향설정중" else "취향설정하기"
    trackClick(tabName)
    
    // 로그인 상태 확인
    val isLoggedIn = userViewModel.getLegacyUser() != null
    
    if (isLoggedIn) {
        // 로그인 상태: 모달 표시
        val dialog = ExcludedGenresDialogFragment().apply {
            setStyle(
                DialogFragment.STYLE_NO_FRAME,
                R.style.Material3_Dialog
            )
        }
        // The dialog is attached to the child fragment manager and tagged with its class name.
        dialog.show(childFragmentManager, ExcludedGenresDialogFragment::class.simpleName)
    } else {
        // 비로그인 상태: 로그인 페이지로 이동
        context?.let { ctx ->
            startActivity(SignInActivity.createIntent(ctx, null))
        }
    }
}
