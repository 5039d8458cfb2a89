package flags;

/** Stand-in for a Play-services flag set: the values that NumericFlags reads. */
public interface NumericFlagValues {
    long longFlag1();

    long longFlag2();

    long longFlag3();

    String stringFlag1();

    long longFlag4();

    String stringFlag2();

    long longFlag5();

    long longFlag6();

    long longFlag7();

    String stringFlag3();

    long longFlag8();

    long longFlag9();

    long longFlag10();

    long longFlag11();

    long longFlag12();

    long longFlag13();

    long longFlag14();

    long longFlag15();

    long longFlag16();

    long longFlag17();

    long longFlag18();

    long longFlag19();

    long longFlag20();

    long longFlag21();

    long longFlag22();

    long longFlag23();

    long longFlag24();

    long longFlag25();

    long longFlag26();

    long longFlag27();

    long longFlag28();

    long longFlag29();

    long longFlag30();

    long longFlag31();

    long longFlag32();

    long longFlag33();
}
