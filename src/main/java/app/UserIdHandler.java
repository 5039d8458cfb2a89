package app;

/**
 * What the user ID entry layout's binding (UserIdBinding.setHandler) hands the OK button's click to.
 */
public interface UserIdHandler {
    void onOkClick();
}
