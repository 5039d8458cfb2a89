package o;

/**
 * What a details binding (o.SessionFiles1, three text fields) shows its texts from.
 */
public interface DetailsPresenter {
}
