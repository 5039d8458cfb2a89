/*
 * Exposes a flat set of setting getters: thirty-one numbered longs, three strings, and two more
 * longs named read and write.
 */
package o;

public interface SettingValues {
    long longValue1();

    long longValue2();

    String stringValue1();

    long longValue3();

    long longValue4();

    long longValue5();

    String stringValue2();

    String stringValue3();

    long longValue6();

    long longValue7();

    long longValue8();

    long longValue9();

    long longValue10();

    long longValue11();

    long longValue12();

    long longValue13();

    long longValue14();

    long longValue15();

    long longValue16();

    long longValue17();

    long longValue18();

    long longValue19();

    long longValue20();

    long longValue21();

    long longValue22();

    long longValue23();

    long longValue24();

    long longValue25();

    long longValue26();

    long longValue27();

    long longValue28();

    long longValue29();

    long longValue30();

    long longValue31();

    /**
     * Despite their names, read and write are both parameterless getters returning long.
     */
    long read();

    long write();
}
