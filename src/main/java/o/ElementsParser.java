package o;

public final class ElementsParser extends Expression {
    private Expression parser;

    public ElementsParser(Expression expression) {
        super((byte) 0);
        this.parser = expression;
    }

    /**
     * The operand buffer is released once apply returns; only the result escapes.
     */
    @Override
    public final CharValue evaluate() {
        CharValue operand = CharValue.of(new char[]{'V'});
        CharValue result = this.parser.getScope().apply(operand, true);
        operand.buffer.release();
        return result;
    }
}
