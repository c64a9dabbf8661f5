package app.home.order

import androidx.fragment.app.DialogFragment
import com.lorvarix.comics.R
import com.lorvarix.ui.signin.SignInActivity

/**
 * 취향설정 배너에서 로그인 상태에 따른 분기 처리를 위한 확장 함수
 */
suspend fun ExcludedGenresFragment.excludeSettingBanner() {
    // The banner logs the same label whether or not genres are already excluded.
    val tabName = "취향설정배너"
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
        dialog.show(childFragmentManager, ExcludedGenresDialogFragment::class.simpleName)
    } else {
        // 비로그인 상태: 로그인 페이지로 이동
        context?.let { ctx ->
            startActivity(SignInActivity.createIntent(ctx, null))
        }
    }
}
