package app.storage

/** Where saved media goes: below API 29 the app writes the public Movies folder itself, with the storage permission. */
object StorageSupport
