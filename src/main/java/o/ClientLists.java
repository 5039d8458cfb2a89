package o;

import java.util.Collections;
import java.util.List;

/**
 * The client identities a location request is made for.
 */
final class ClientLists {
    private ClientLists() {
    }

    /**
     * No clients other than the caller: the empty list.
     */
    static List defaultList() {
        return LocationRequestParams.EMPTY_CLIENTS;
    }
}
