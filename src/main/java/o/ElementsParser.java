/*
 * EmailParser decorator that builds a setDateFormats operand from a one-character array and passes
 * it, with flag true, to the wrapped parser's addOnConfigurationChangedListener result.
 */
package o;

public final class ElementsParser extends EmailParser {
    private EmailParser parser;

    public ElementsParser(EmailParser expression) {
        super((byte) 0);
        this.parser = expression;
    }

    @Override
    public final setDateFormats RemoteActionCompatParcelizer() {
        setDateFormats operand = setDateFormats.read(new char[]{'V'});
        setDateFormats result = this.parser.addOnConfigurationChangedListener().RemoteActionCompatParcelizer(operand, true);
        // The operand's write field is processed only after the combined result has been obtained,
        // and the result is returned unchanged.
        operand.write.RemoteActionCompatParcelizer();
        return result;
    }
}
