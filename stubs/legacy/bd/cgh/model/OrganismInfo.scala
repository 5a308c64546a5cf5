// Stand-in for the host's genome model library, which can't be had: a type only.
package legacy.bd.cgh.model

class OrganismInfo
