/*
 * Runs the whole plug-in through Server.main, feeding scripted player and console lines on
 * System.in and checking the captured System.out. Each test builds one script, run swaps the
 * standard streams around a single server run, and the assertions either match exact message
 * sequences or count how often a text occurs.
 */
package me.raldenix.verbandenplugin;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

// Types lines into the stand-in server as players would, and reads what it prints.
public class VerbandPluginTest {
    private static final Path CONFIG = Paths.get("plugins/VerbandenPlugin/config.yml");
    /**
     * A joins with the admin.ddg-verbanden permission and G with none, because the words after a
     * joining name become that player's permission list.
     */
    private static final String JOIN = "join A admin.ddg-verbanden\njoin G\n";

    private static InputStream in(String lines) {
        return new ByteArrayInputStream(lines.getBytes());
    }

    private static String run(InputStream in) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setIn(in);
        System.setOut(new PrintStream(b, true, "UTF-8"));
        Server.main(null);
        System.setOut(out);
        return b.toString("UTF-8");
    }

    @Before
    public void removeConfig() throws IOException {
        // Without this, the lore edit left by reloadReadsEditedConfig would carry into later runs
        // in place of the bundled default config.
        Files.deleteIfExists(CONFIG);
    }

    @Test
    public void enableAndDisableAreAnnounced() throws Exception {
        assertEquals("[Console] [Minetopia Verbanden]§a De plugin is aangezet\n"
                + "[Console] [Minetopia Verbanden]§c De plugin is uitgezet\n", run(in("")));
    }

    @Test
    public void infoForNoOrUnknownSubcommandAndHelp() throws Exception {
        String o = run(in("join G\nG /verband\nG /verband x\nG /verband HeLp\nConsole /verband\n"));
        // Three pieces from the split means the DDG-Verbanden text was printed exactly twice in
        // the run.
        assertEquals(3, o.split("DDG-Verbanden").length);
        assertTrue(o.contains("[G] §a/verband reload"));
        assertTrue(o.contains("[Console] §cAlleen spelers"));
    }

    @Test
    public void krijgNeedsPermission() throws Exception {
        assertTrue(run(in(JOIN + "A /verband krijg\nG /verband krijg\n")).contains("[A] item PAPER §7Verband [§7Geneest]\n"
                + "[A] §aJe kreeg een verband!\n[A] sound BLOCK_NOTE_PLING\n[A] ACTION_BAR §a+1 verband\n"
                + "[G] §cGeen permissie!\n[G] sound BLOCK_NOTE_BASS\n[Console]"));
    }

    @Test
    public void geefToOnlinePlayerAndItsErrors() throws Exception {
        assertTrue(run(in(JOIN + "A /verband geef G\nA /verband geef X\nA /verband geef\nA /verband geef G x y\n"))
                .contains("[G] item PAPER §7Verband [§7Geneest]\n[G] §aJe hebt een verband gekregen van §2A\n"
                + "[G] sound BLOCK_NOTE_PLING\n[G] ACTION_BAR §a+1 verband\n[A] §cDeze speler bestaat niet !\n"
                + "[A] sound BLOCK_NOTE_BASS\n[A] §cJe moet een speler opgeven!\n[A] sound BLOCK_NOTE_BASS\n"
                + "[A] §cJe moet niet teveel argumenten geven !\n[A] sound BLOCK_NOTE_BASS\n[Console]"));
    }

    @Test
    public void reloadReadsEditedConfig() throws Exception {
        // Read once the lines before it are: edits the lore in config.yml.
        InputStream edit = new InputStream() {
            public int read() throws IOException {
                // Returning -1 on this first read makes SequenceInputStream close this stream and
                // go on to the last lines, so the edit happens once. Turning &7G into &4G then
                // shows up as §4Geneest on the final item.
                Files.write(CONFIG, new String(Files.readAllBytes(CONFIG)).replace("&7G", "&4G").getBytes());
                return -1;
            }
        };
        assertTrue(run(new SequenceInputStream(in(JOIN + "A /verband krijg\nG /verband reload\n"),
                new SequenceInputStream(edit, in("A /verband reload\nA /verband krijg\n"))))
                .contains("[G] §cGeen permissie!\n[A] §aDe config is herladen\n[A] item PAPER §7Verband [§4Geneest]"));
    }

    @Test
    public void useHealsAndTakesTheVerband() throws Exception {
        // G holds nothing, so G's use sends a null item and the listener ignores it. A's first use
        // heals A and spends A's only Verband. A's second use finds the spent stack dropped and a
        // null hand.
        String o = run(in(JOIN + "G use\nA /verband krijg\nA use\nA use\n"));
        // Two pieces means health was printed once, by A's first use alone.
        assertEquals(2, o.split("health").length);
        assertTrue(o.contains("verband\n[A] health 20.0\n[A] sound BLOCK_NOTE_PLING\n[Console]"));
    }
}
