package tachiyomi.domain.source.anime.model

/** Thrown by [StubAnimeSource] for any fetch: the source it stands for is not installed. */
class AnimeSourceNotInstalledException : Exception("Source not installed")
