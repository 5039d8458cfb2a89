package common

import o.CountryDigest

/** Access to the digest of each country's POI list (table country_digest). */
interface CountryDigestDao {
    fun insert(digest: CountryDigest)

    fun update(digest: CountryDigest)

    fun getAll(): List<CountryDigest>
}
