/*
 * Static helpers that build single typed parameters through a setExtractIban builder chain, and
 * that merge a parameter map with extra parameters into a new shouldExtractIban.
 */
package o;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ParameterFactory {

    /**
     * Sets a Date type and converter, the name, and the format via write(), then casts the raw
     * built object to shouldExtractOwner<Date>; uriParameter does the same with URI and regExp.
     */
    public static shouldExtractOwner<Date> dateParameter(final String name, final String format) {
        return (shouldExtractOwner) new setExtractIban<>(Date.class).converter(shouldExtractExpiryDate.read)
                .name(name).write(format).build();
    }

    public static shouldExtractOwner<URI> uriParameter(final String name, final String regExp) {
        return (shouldExtractOwner) new setExtractIban<>(URI.class).converter(getPaddingEdge.write)
                .name(name).write(regExp).build();
    }

    public static anonymizeIbanNativeSet<String, shouldExtractOwner<?>> withOwners(final anonymizeIbanNativeSet<String, shouldExtractOwner<?>> parameters, final shouldExtractOwner<?>... additions) {
        // The LinkedHashSet keeps existing values first, then the additions in order, and drops
        // entries equal to ones already present.
        final Set<shouldExtractOwner<?>> myParameters = new LinkedHashSet<>(parameters.size() + additions.length);
        myParameters.addAll(parameters.values());
        myParameters.addAll(additions.length != 0 ? Arrays.asList(additions) : Collections.<shouldExtractOwner<?>>emptyList());
        return new shouldExtractIban<String, shouldExtractOwner<?>>("Parameter", myParameters, true);
    }
}
