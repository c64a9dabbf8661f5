package app.tracking.events;

/** 푸시 액션 */
public enum PushAction {
    Unregister("unregister"),
    /**
     * 푸시 액션 클릭 or 푸시 설정 클릭
     */
    Click("click"),

    /**
     * 푸시 설정 변경
     */
    Submit("submit"),

    /**
     * 푸시 설정 변경 취소
     */
    Cancel("cancel");

    /**
     * Click, Submit and Cancel carry the same strings as ButtonAction's constants.
     */
    private final String value;

    PushAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
