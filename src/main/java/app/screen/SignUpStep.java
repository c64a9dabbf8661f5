/*
 * Tracking keys for the sign-up steps, in the order declared. Each constant takes its value
 * through the constructor, and all of them return the id "(not set)".
 */
package app.screen;

public enum SignUpStep implements TrackingKey {
    TermsOfServiceAgreement("회원가입_약관동의"),
    SignUpEmail("회원가입_이메일"),
    SignUpVerificationCode("회원가입_인증코드"),
    SignUpPassword("회원가입_비밀번호"),
    SignUpBirthday("회원가입_생년월일"),
    SignUpGender("회원가입_성별"),
    SignUpComplete("회원가입_완료");

    /**
     * This is the same id that AccountScreen uses, so id alone does not tell these keys apart from
     * that enum.
     */
    private final String id = "(not set)";
    private final String value;

    SignUpStep(String value) {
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
