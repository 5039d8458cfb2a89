package o;

public interface extractResidenceNativeSet {

    int getLength();

    int write(extractCitizenshipNativeGet charSequence, CharSequence text, int i);
}
