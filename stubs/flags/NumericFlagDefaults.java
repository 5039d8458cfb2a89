package flags;

/**
 * Stand-in for the Play-services defaults of NumericFlags: the real defaults are outside code, so each flag
 * answers its type's empty value.
 */
public final class NumericFlagDefaults implements NumericFlagValues {
    @Override
    public long longFlag1() {
        return 0L;
    }

    @Override
    public long longFlag2() {
        return 0L;
    }

    @Override
    public long longFlag3() {
        return 0L;
    }

    @Override
    public String stringFlag1() {
        return "";
    }

    @Override
    public long longFlag4() {
        return 0L;
    }

    @Override
    public String stringFlag2() {
        return "";
    }

    @Override
    public long longFlag5() {
        return 0L;
    }

    @Override
    public long longFlag6() {
        return 0L;
    }

    @Override
    public long longFlag7() {
        return 0L;
    }

    @Override
    public String stringFlag3() {
        return "";
    }

    @Override
    public long longFlag8() {
        return 0L;
    }

    @Override
    public long longFlag9() {
        return 0L;
    }

    @Override
    public long longFlag10() {
        return 0L;
    }

    @Override
    public long longFlag11() {
        return 0L;
    }

    @Override
    public long longFlag12() {
        return 0L;
    }

    @Override
    public long longFlag13() {
        return 0L;
    }

    @Override
    public long longFlag14() {
        return 0L;
    }

    @Override
    public long longFlag15() {
        return 0L;
    }

    @Override
    public long longFlag16() {
        return 0L;
    }

    @Override
    public long longFlag17() {
        return 0L;
    }

    @Override
    public long longFlag18() {
        return 0L;
    }

    @Override
    public long longFlag19() {
        return 0L;
    }

    @Override
    public long longFlag20() {
        return 0L;
    }

    @Override
    public long longFlag21() {
        return 0L;
    }

    @Override
    public long longFlag22() {
        return 0L;
    }

    @Override
    public long longFlag23() {
        return 0L;
    }

    @Override
    public long longFlag24() {
        return 0L;
    }

    @Override
    public long longFlag25() {
        return 0L;
    }

    @Override
    public long longFlag26() {
        return 0L;
    }

    @Override
    public long longFlag27() {
        return 0L;
    }

    @Override
    public long longFlag28() {
        return 0L;
    }

    @Override
    public long longFlag29() {
        return 0L;
    }

    @Override
    public long longFlag30() {
        return 0L;
    }

    @Override
    public long longFlag31() {
        return 0L;
    }

    @Override
    public long longFlag32() {
        return 0L;
    }

    @Override
    public long longFlag33() {
        return 0L;
    }
}
