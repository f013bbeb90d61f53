package com.wmw

import com.solvivan.FragmentHostActivity

/**
 * Hosts one routed Fragment, as [FragmentHostActivity] does.
 */
open class HostActivity : FragmentHostActivity()
