/*
 * Supplies a primary and a secondary config through separate getters.
 */
package unnamed;

public interface ConfigProvider {
    PrimaryConfig getPrimary();

    SecondaryConfig getSecondary();
}
