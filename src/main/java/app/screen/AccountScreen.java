/*
 * Tracking keys for account screens. Every constant shares the id "(not set)" and takes its own
 * value string through the constructor.
 */
package app.screen;

public enum AccountScreen implements TrackingKey {
    FindPassword("비밀번호_찾기"),
    RecentSignIn("최근_로그인한_계정"),
    SignIn("로그인"),
    SignInComplete("로그인_완료"),
    SignUp("회원가입"),
    SignUpComplete("회원가입_완료");

    private final String id = "(not set)";
    private final String value;

    AccountScreen(String value) {
        this.value = value;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
