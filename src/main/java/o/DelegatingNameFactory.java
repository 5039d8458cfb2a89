package o;

public final class DelegatingNameFactory extends NameFactory {

    private NameFactory delegate;

    public DelegatingNameFactory(NameFactory factory) {
        super((byte) 0);
        this.delegate = factory;
    }

    @Override
    public final AttributeName createName() {
        AttributeName name = AttributeName.fromChars(new char[]{});
        AttributeName result = this.delegate.getResolver().resolve(name, true);
        name.bytes.clear();
        return result;
    }

}
