/*
 * EmailParser decorator that builds a setDateFormats operand from its own one-character array and
 * runs it through the wrapped parser.
 */
package o;

public final class EmailKeyParser extends EmailParser {
    private EmailParser parser;

    public EmailKeyParser(EmailParser expression) {
        super((byte) 0);
        this.parser = expression;
    }

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats operand = setDateFormats.read(new char[]{'7'});
        // The wrapped parser is consulted with flag true.
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(operand, true);
        // The operand's write field is handled after the result has been computed, so that step
        // cannot change what is returned.
        operand.write.RemoteActionCompatParcelizer();
        return result;
    }
}
