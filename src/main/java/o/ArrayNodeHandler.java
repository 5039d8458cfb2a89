/*
 * Routes a message and its arguments to one resolver, chosen by a numeric level and two flags.
 * Each call fetches the resolvers afresh from the container's `PlaybackStateCompat.h_()`. The call
 * made on the resolver then depends on how many arguments the list holds.
 */
package o;

import java.util.List;

final class ArrayNodeHandler implements _createConverter {
    /**
     * The resolver source used by `read`; it is set once in the constructor and read on every
     * call.
     */
    final ContainerNode container;

    @Override // o._createConverter
    public final void read(int level, String message, List list, boolean primary, boolean alternate) {
        idResolver resolver;
        // Levels 1, 2, 4 and 5 pick their own resolvers, and 3 or any other value uses the default
        // branch. For levels 2 and 5, `primary` wins over `alternate`, so `alternate` only counts
        // when `primary` is false.
        switch (level) {
            case 2:
                if (primary) {
                    resolver = this.container.PlaybackStateCompat.h_().write();
                } else {
                    resolver = !alternate ? this.container.PlaybackStateCompat.h_().RemoteActionCompatParcelizer() : this.container.PlaybackStateCompat.h_().read();
                }
                break;
            case 3:
            default:
                resolver = this.container.PlaybackStateCompat.h_().IconCompatParcelizer();
                break;
            case 4:
                resolver = this.container.PlaybackStateCompat.h_().MediaBrowserCompatSearchResultReceiver();
                break;
            case 5:
                if (primary) {
                    resolver = this.container.PlaybackStateCompat.h_().MediaSessionCompatResultReceiverWrapper();
                } else {
                    resolver = !alternate ? this.container.PlaybackStateCompat.h_().MediaBrowserCompatItemReceiver() : this.container.PlaybackStateCompat.h_().MediaBrowserCompatMediaItem();
                }
                break;
            case 1:
                resolver = this.container.PlaybackStateCompat.h_().MediaBrowserCompatCustomActionResultReceiver();
                break;
        }
        // One, two or three elements are passed individually. An empty list, or one with four or
        // more, gets the message-only call and the elements are dropped. For example, a list of 4
        // items reaches `RemoteActionCompatParcelizer(message)` alone.
        int size = list.size();
        if (size == 1) {
            resolver.write(message, list.get(0));
        } else if (size == 2) {
            resolver.write(message, list.get(0), list.get(1));
        } else if (size != 3) {
            resolver.RemoteActionCompatParcelizer(message);
        } else {
            resolver.write(message, list.get(0), list.get(1), list.get(2));
        }
    }

    ArrayNodeHandler(ContainerNode containerNode) {
        this.container = containerNode;
    }
}
