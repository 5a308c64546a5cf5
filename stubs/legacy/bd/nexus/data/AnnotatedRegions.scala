// Stand-in for the host's genome model library, which can't be had: a type only.
package legacy.bd.nexus.data

object AnnotatedRegions {
  class RegionData
}
