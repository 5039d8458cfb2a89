/*
 * A Zone whose values never depend on the instant: each getter ignores its argument and returns
 * what the constructor stored. Because nothing ever changes, nextChange and previousChange return
 * the given instant unchanged.
 */
package app;

public final class FixedZone extends Zone
{

    private final String label;

    private final int second;

    private final int first;

    /**
     * The seconds argument is stored as second and hours as first. getSecond and getLocalSecond
     * both return second.
     */
    public FixedZone(String name, String label, int seconds, int hours)
    {
        super(name);
        this.label = label;
        second = seconds;
        first = hours;
    }

    @Override
    public final int getFirst(long l)
    {
        return first;
    }

    @Override
    public final long nextChange(long l)
    {
        return l;
    }

    @Override
    public final int getSecond(long l)
    {
        return second;
    }

    @Override
    public final boolean isFixed()
    {
        return true;
    }

    @Override
    public final long previousChange(long l)
    {
        return l;
    }

	@Override
	public final boolean equals(Object obj)
	{
		if(this != obj)
		{
		    if(obj instanceof  FixedZone)
	        {
	    		FixedZone zone = (FixedZone)obj;
		        // Equality compares name and both stored ints but not the label, so zones that
		        // differ only in label are equal. hashCode uses the same three fields, which keeps
		        // the two methods consistent.
		        return name.equals(zone.name) && second == zone.second && first == zone.first;
	        } else
	        {
	            return false;
	        }
		} else
		{
            return true;
        }
	}

    @Override
    public final int hashCode()
    {
        return name.hashCode() + 37 * first + 31 * second;
    }

    @Override
    public final int getLocalSecond(long l)
    {
        return second;
    }

    @Override
    public final String getLabel(long l)
    {
        return label;
    }

}
