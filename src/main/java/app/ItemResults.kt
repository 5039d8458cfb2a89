package app

/*
 * The entries and results that an ItemRepository takes and gives back. No caller reads their
 * members, so each is named by its role only; a source of items implements the one it returns.
 */

/** The result of creating a Code 39 scan code (or reading one back) for a path and an amount. */
interface ScanCode39Result

/** The result of creating an alphanumeric code for a path. */
interface AlphaResult

/** The result of creating (or rating) a UPC-A code for a path. */
interface UpcaResult

/** The items of a path that could not be resolved with certainty. */
interface UncertainResult

/** The restriction that applies to a path. */
interface RestrictionResult

/** A date entry of the environment handed in for conversion. */
interface DateEntry

/** A date entry as converted. */
interface ConvertedDate

/** A rating entry of the environment handed in. */
interface RatingEntry

/** The result of rating a list of entries. */
interface RatingResult
