/*
 * Wraps another parser and produces its result by running the delegate's parser on a
 * `setDateFormats` built from an empty char array. It then tidies that formats object's holder
 * before returning the delegate's result.
 */
package o;

public final class DelegatingParserGet extends EmailParser {
    private EmailParser delegate;

    @Override // o.EmailParser
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats formats = setDateFormats.read(new char[0]);
        setDateFormats parsed = this.delegate.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(formats, true);
        getScanRegionRelativeHeight holder = formats.write;
        byte[] buffer = holder.read;
        // A pending buffer is passed to the static `read` and then nulled, so it is handed over at
        // most once. The flag below is set whether or not a buffer existed.
        if (buffer != null) {
            getScanRegionRelativeHeight.read(buffer);
            holder.read = null;
        }
        holder.RemoteActionCompatParcelizer = true;
        return parsed;
    }

    public DelegatingParserGet(EmailParser emailParser) {
        super((byte) 0);
        this.delegate = emailParser;
    }
}
