package o;

public final class PackageVersion {
	// Attribute set with the index of its single entry.
	public static final class Styleable {
		public static final int INDEX = 0;
		public static final int[] ATTRS = {2130969664};
	}
}
