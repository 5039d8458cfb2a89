package o;

/**
 * One action that an account repository offers beside its accounts (o.AccountRepository lists them).
 */
public class ActionEntry {
    public ActionEntry() {
    }
}
