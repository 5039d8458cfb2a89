package o;

public enum ValueSource
{
    SOURCE, 
    TRANSFORMED, 
    NONE;
}
