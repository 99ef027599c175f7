// Stand-in for the Forge loader, doing its part and no more. There is no game: it loads one mod.
// Usage: ForgeHost <@Mod class> <game folder> [installed mod id ...]
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Set;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ForgeHost {
    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        Loader.installedModIds = Set.copyOf(Arrays.asList(args).subList(2, args.length));
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        FMLPreInitializationEvent event = new FMLPreInitializationEvent(new File(args[1], "config"));
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                method.invoke(mod, event);
            }
        }
        System.out.println("Loaded " + modClass.getAnnotation(Mod.class).modid());
    }
}
