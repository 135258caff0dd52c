// Stand-in for the PBX: runs a function as its module runtime does.
package pbx;

import de.starface.bo.RedirectBusinessObject;
import de.vertico.starface.module.core.runtime.IBaseExecutable;
import de.vertico.starface.module.core.runtime.IRuntimeEnvironment;
import de.vertico.starface.module.core.runtime.annotations.OutputVar;
import de.vertico.starface.persistence.connector.CATConnectorPGSQL;
import de.vertico.starface.persistence.connector.PersonAndAccountHandler;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.Configurator;

import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;

/**
 * Does the PBX's part for one function. Arguments: the data file, the function's class name, then
 * name=value inputs; prints the outputs as name=value and writes the data back.
 */
public class Runner {

    public static void main(String[] args) throws Exception {
        Configurator.setRootLevel(Level.DEBUG);
        final Properties data = new Properties();
        try (FileReader in = new FileReader(args[0])) {
            data.load(in);
        }
        final IBaseExecutable function = run(data, args[1], Arrays.copyOfRange(args, 2, args.length));
        for (Field field : function.getClass().getFields()) {
            if (field.isAnnotationPresent(OutputVar.class)) {
                System.out.println(field.getName() + "=" + field.get(function));
            }
        }
        try (FileWriter out = new FileWriter(args[0])) {
            data.store(out, null);
        }
    }

    /**
     * Sets the function's inputs and runs it on the data, which it may change.
     */
    public static IBaseExecutable run(Properties data, String name, String... inputs) throws Exception {
        final IBaseExecutable function = (IBaseExecutable) Class.forName(name).getConstructor().newInstance();
        for (String input : inputs) {
            final String[] pair = input.split("=", 2);
            final Field field = function.getClass().getField(pair[0]);
            final Class<?> type = field.getType();
            field.set(function, type == int.class ? Integer.valueOf(pair[1]) : type == boolean.class
                ? Boolean.valueOf(pair[1]) : Enum.valueOf(type.asSubclass(Enum.class), pair[1]));
        }
        final Map<Class<?>, Object> services = Map.of(PersonAndAccountHandler.class, new PersonAndAccountHandler(data),
            CATConnectorPGSQL.class, new CATConnectorPGSQL(data), RedirectBusinessObject.class, new RedirectBusinessObject(data));
        final Logger log = LogManager.getLogger(name);
        function.execute(new IRuntimeEnvironment() {
            @Override
            public Logger getLog() {
                return log;
            }

            @Override
            public Provider provider() {
                return new Provider() {
                    @Override
                    public <T> T fetch(Class<T> type) {
                        return type.cast(services.get(type));
                    }
                };
            }
        });
        return function;
    }
}
