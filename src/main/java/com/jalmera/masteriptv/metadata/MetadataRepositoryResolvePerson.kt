/*
 * Fetches one TMDB person in a single request that also asks for their combined credits, and maps
 * the result to MetadataPersonDetails. resolvePersonDetails builds the URL and shapes the credit
 * list, and creditFor converts each cast credit or rejects it.
 */
package com.jalmera.masteriptv.metadata

import okhttp3.HttpUrl.Companion.toHttpUrl

internal suspend fun MetadataRepository.resolvePersonDetails(
    personId: Int,
    language: String
): MetadataPersonDetails? {
    // A non-positive id or an empty API key returns null before any request is sent.
    if (personId <= 0) return null
    val apiKey = ensureTmdbApiKey()
    if (apiKey.isEmpty()) return null

    val httpUrl = "https://api.themoviedb.org/3/person/$personId".toHttpUrl().newBuilder()
        .addQueryParameter("api_key", apiKey)
        .addQueryParameter("language", normalizedLanguage(language))
        .addQueryParameter("append_to_response", "combined_credits")
        .build()
    val payload = execute(httpUrl.toString(), TmdbPersonPayload::class.java) ?: return null
    // Only cast credits are kept. The type:id key keeps both MOVIE:5 and SERIES:5 but drops a
    // second MOVIE:5, and then only the 80 most popular remain.
    val credits = payload.combinedCredits?.cast.orEmpty()
        .mapNotNull { credit -> creditFor(credit) }
        .distinctBy { credit -> "${credit.type}:${credit.tmdbId}" }
        .sortedByDescending(MetadataPersonCredit::popularity)
        .take(80)

    return MetadataPersonDetails(
        id = payload.id,
        name = payload.name,
        biography = payload.biography.clean(),
        birthday = payload.birthday.clean(),
        placeOfBirth = payload.placeOfBirth.clean(),
        imageUrl = imageUrl("w500", payload.profilePath),
        department = payload.knownForDepartment.clean(),
        credits = credits
    )
}

private fun MetadataRepository.creditFor(payload: TmdbPersonCreditPayload): MetadataPersonCredit? {
    // Adult entries, missing ids, media types other than movie or tv, and titles that clean to
    // null are all skipped.
    if (payload.adult == true) return null
    val tmdbId = payload.id ?: return null
    val type = when (payload.mediaType) {
        "movie" -> com.jalmera.masteriptv.metadata.MetadataMediaType.MOVIE
        "tv" -> com.jalmera.masteriptv.metadata.MetadataMediaType.SERIES
        else -> return null
    }
    val title = payload.title ?: payload.name
    // The year is the first four characters of the release date or, failing that, the first air
    // date, so 2019-05-01 gives 2019.
    return MetadataPersonCredit(
        type = type,
        tmdbId = tmdbId,
        title = title.clean() ?: return null,
        year = (payload.releaseDate ?: payload.firstAirDate)?.take(4)?.toIntOrNull(),
        posterUrl = imageUrl("w500", payload.posterPath),
        popularity = payload.popularity ?: 0.0
    )
}
