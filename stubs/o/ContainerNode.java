// Stand-in for the Play-services measurement SDK's component that log callbacks write through (not
// served), under the name the app's copy reaches it by (o.ArrayNodeHandler): its services give the
// SDK's logger, whose channels go from the most severe (error) to the least (verbose); the warning
// and verbose levels have a channel for service and for internal messages besides the plain one.
package o;

import android.util.Log;

final class ContainerNode {
    final Services PlaybackStateCompat;

    ContainerNode(Services services) {
        this.PlaybackStateCompat = services;
    }

    /** The services of the component. */
    interface Services {
        Logger h_();
    }

    /** The SDK's logger: one channel a level and kind, each writing under the logger's tag. */
    static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        /** Errors. */
        idResolver MediaBrowserCompatCustomActionResultReceiver() {
            return new idResolver(tag, Log.ERROR);
        }

        /** Warnings from the service. */
        idResolver write() {
            return new idResolver(tag, Log.WARN);
        }

        /** Internal warnings. */
        idResolver read() {
            return new idResolver(tag, Log.WARN);
        }

        /** Warnings. */
        idResolver RemoteActionCompatParcelizer() {
            return new idResolver(tag, Log.WARN);
        }

        /** Information. */
        idResolver IconCompatParcelizer() {
            return new idResolver(tag, Log.INFO);
        }

        /** Debug messages. */
        idResolver MediaBrowserCompatSearchResultReceiver() {
            return new idResolver(tag, Log.DEBUG);
        }

        /** Verbose messages from the service. */
        idResolver MediaSessionCompatResultReceiverWrapper() {
            return new idResolver(tag, Log.VERBOSE);
        }

        /** Internal verbose messages. */
        idResolver MediaBrowserCompatMediaItem() {
            return new idResolver(tag, Log.VERBOSE);
        }

        /** Verbose messages. */
        idResolver MediaBrowserCompatItemReceiver() {
            return new idResolver(tag, Log.VERBOSE);
        }
    }
}
