/*
 * Declares a class that is constructed from a ConfigSource.
 */
package unnamed;

public class ConfigHolder2
{
    public ConfigHolder2(ConfigSource configSource)
    {
    }
}
