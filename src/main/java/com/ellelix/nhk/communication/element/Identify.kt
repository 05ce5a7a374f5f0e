package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Root

/**
 * The Interface element of an IDENTIFY reply. Lenient root, so whatever the device puts in it is
 * accepted; nothing of it is read.
 */
@Root(name = "Interface", strict = false)
class Identify
