// Stand-in for the host's genome model library, which can't be had: the types that the processor
// passes on, with no members, since none is called.
package legacy.bd.cgh

class ChromosomeRegion

class ValuedRegion

class ValuedGenome[T]
