package o;

/**
 * Supplies two templates of the same type, one for the front and one for the back.
 */
public interface BilingualDocumentSource {
    CyprusOldIdBackRecognizerTemplate getFront();

    CyprusOldIdBackRecognizerTemplate getBack();
}
