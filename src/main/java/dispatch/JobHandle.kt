/*
 * Pairs a node list with whether this handle is active.
 */
package dispatch

interface JobHandle {
  val job: NodeList
  val isActive: Boolean
}
