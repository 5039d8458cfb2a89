/*
 * Turns registration updates into a pending TokenResult. An entry that is REGISTERED and not
 * rejected by filter becomes a TokenResultValue set on the sink's target, and a failure is set
 * there as its exception.
 */
package o;

final class FilteredRequestHandler implements RegistrationListener
{
    private final EntryFilter filter;
    private final ResultCompletion<TokenResult> sink;
    
    public FilteredRequestHandler(final EntryFilter filter, final ResultCompletion<TokenResult> sink) {
        this.filter = filter;
        this.sink = sink;
    }
    
    @Override
    public final boolean onEntryUpdated(final RegistrationEntry entry) {
        // Returning false leaves the entry unhandled; entries in any other state, or rejected by
        // filter, are skipped this way.
        if (entry.getStatus() != RegistrationState.Status.REGISTERED) return false;
        if (this.filter.rejects(entry)) return false;
        this.sink.target.setResult(new TokenResultValue.Builder().setToken(entry.getToken()).setExpiresIn(entry.getExpiresIn()).setCreationTime(entry.getCreationTime()).build());
        return true;
    }
    
    @Override
    public final boolean onFailure(final Exception e) {
        this.sink.target.setException(e);
        return true;
    }
}
