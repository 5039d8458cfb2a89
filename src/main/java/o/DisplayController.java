package o;

/** Takes the flag a dialog button carries (FlagClickListener). */
public interface DisplayController {
    void applyFlag(boolean flag);

    static void applyFlag(boolean flag, DisplayController controller) {
        controller.applyFlag(flag);
    }
}
