package app.binding.viewmodel

/**
 * The policy part of a [ConnectionState]; no member of it is read.
 */
class Policy
