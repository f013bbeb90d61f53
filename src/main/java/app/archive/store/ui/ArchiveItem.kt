package app.archive.store.ui

/** A UI object that a store keeps a weak reference to ([ActivityRef], [ViewGroupRef]). */
interface ArchiveItem
