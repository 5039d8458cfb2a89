/*
 * A BaseComponent that wraps one InputStream in another through wrap().
 */
package o;

import java.io.InputStream;

public interface ValidThruReader extends BaseComponent {

    InputStream wrap(InputStream input);

}
