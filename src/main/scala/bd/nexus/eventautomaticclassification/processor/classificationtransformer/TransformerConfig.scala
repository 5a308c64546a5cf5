/*
 * Parses a Typesafe Config block into a TransformerConfig holding an integer order number, a class
 * name string and a nested config section.
 */
package bd.nexus.eventautomaticclassification.processor.classificationtransformer

import com.typesafe.config.Config

class TransformerConfig(val orderNumber:Int, val clazz:String, val config:Config)

object TransformerConfig {
  final val orderNumberConfigKey = "orderNumber"
  final val classConfigKey = "class"
  final val configConfigKey = "config"



    // Missing or mistyped keys throw ConfigException.
    def apply(c:Config): TransformerConfig = {

      val orderNumber = c.getInt(orderNumberConfigKey)
      val clazz = c.getString(classConfigKey)
      val config = c.getConfig(configConfigKey)

      new TransformerConfig(orderNumber,clazz,config)
    }

}
