/*
 * Represents a logical AND of two operands that are themselves SerbiaReferenceParserResult
 * instances, so expressions can nest. Each operand is parcelled as its class name followed by its
 * parcelable data. After the superclass fields, the Parcel constructor reads op1 and then op2
 * through setHelperText.anN_. read checks the superclass and then that both operands are set.
 */
package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Logic And response field
 */
open class LogicAnd : SerbiaReferenceParserResult {
    private val kind: String = "LogicAnd"

    lateinit var op1: SerbiaReferenceParserResult

    lateinit var op2: SerbiaReferenceParserResult

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        op1 = setHelperText.anN_<SerbiaReferenceParserResult>(parcel)
        op2 = setHelperText.anN_<SerbiaReferenceParserResult>(parcel)
    }

    final override fun write(): String {
        return kind
    }

    /**
     * The order must match the Parcel constructor: superclass fields, then op1's class name and
     * data, then op2's.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(op1.javaClass.name)
        parcel.writeParcelable(op1, 0)
        parcel.writeString(op2.javaClass.name)
        parcel.writeParcelable(op2, 0)
    }

    override fun toString(): String {
        return "LogicAnd"
    }

    final override fun read() {
        super.read()
        if (!this::op1.isInitialized) throw RuntimeException("Required response field op1 " +
                "of type LogicAnd is missing")
        if (!this::op2.isInitialized) throw RuntimeException("Required response field op2 " +
                "of type LogicAnd is missing")
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<LogicAnd> = object : Parcelable.Creator<LogicAnd> {
            override fun createFromParcel(parcel: Parcel): LogicAnd {
                return LogicAnd(parcel)
            }

            override fun newArray(size: Int): Array<LogicAnd?> {
                return arrayOfNulls(size)
            }
        }
    }
}
