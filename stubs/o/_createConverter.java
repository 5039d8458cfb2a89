// Stand-in for the Play-services measurement SDK's log callback (not served), under the name the
// app's copy implements it by (o.ArrayNodeHandler): told each message of a level (1 the most severe
// to 5 the least), with its arguments and whether it came from the service or is internal.
package o;

import java.util.List;

interface _createConverter {
    void read(int level, String message, List args, boolean primary, boolean alternate);
}
