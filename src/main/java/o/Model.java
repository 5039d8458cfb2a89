package o;

/**
 * The model of the user-id and OTP task layout (o.BindingBase, bound by o.TaskBinding): it is told
 * when the layout's button is clicked.
 */
public interface Model {
    void onButtonClicked();
}
