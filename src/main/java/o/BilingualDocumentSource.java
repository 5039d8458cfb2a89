/*
 * Supplies two Koin scopes, one for the front and one for the back.
 */
package o;

import org.koin.core.scope.Scope;

public interface BilingualDocumentSource {
    Scope getFront();

    Scope getBack();
}
