/*
 * Shared memberless Capability returned where no authenticator applies.
 */
package o;

final class NoOpCapability implements Capability {

    static final NoOpCapability INSTANCE = new NoOpCapability();
}
