package o;

public final class VoidAdapter implements ResultMapper {
    public final ResultSource owner;

    public VoidAdapter(ResultSource resultSource) {
        this.owner = resultSource;
    }

    @Override
    public final PendingResult map(Object obj) {
        Void unused = (Void) obj;
        return this.owner.factory.create();
    }
}
