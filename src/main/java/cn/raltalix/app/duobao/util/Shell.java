/*
 * Runs command lines through a child sh or su process: the commands and a final exit are written
 * to its stdin, both output pipes are drained on their own threads, and the exit code and joined
 * output come back in a CommandResult. Every overload passes its work to execCommand(String[],
 * boolean, boolean), where a null or empty command set returns exit code -1.
 */
package cn.raltalix.app.duobao.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class Shell {
    public static final String SU_COMMAND = "su";
    public static final String SH_COMMAND = "sh";
    public static final String EXIT_COMMAND = "exit\n";
    public static final String LINE_BREAK = "\n";

    /**
     * exitCode is -1 when the commands were empty or the run failed before the shell's exit code
     * was read; the output fields are null when output was not requested.
     */
    public static class CommandResult {
        public int exitCode;
        public String output;
        public String errorOutput;

        public CommandResult(int exitCode) {
            this.exitCode = exitCode;
        }

        public CommandResult(int exitCode, String output, String errorOutput) {
            this.exitCode = exitCode;
            this.output = output;
            this.errorOutput = errorOutput;
        }
    }

    private Shell() {
        throw new AssertionError();
    }

    public static boolean isRootAvailable() {
        // Asks su to echo, keeps no output, and treats exit code 0 as root access; if su cannot
        // start, the result is -1, which reads as false.
        return execCommand("echo root", true, false).exitCode == 0;
    }

    public static CommandResult execCommand(String command, boolean isRoot) {
        return execCommand(new String[]{command}, isRoot, true);
    }

    public static CommandResult execCommand(List<String> commands, boolean isRoot) {
        // A null list becomes a null array, which returns exit code -1.
        return execCommand(commands == null ? null : commands.toArray(new String[]{}), isRoot, true);
    }

    public static CommandResult execCommand(String[] commands, boolean isRoot) {
        return execCommand(commands, isRoot, true);
    }

    public static CommandResult execCommand(String command, boolean isRoot, boolean needOutput) {
        return execCommand(new String[]{command}, isRoot, needOutput);
    }

    public static CommandResult execCommand(List<String> commands, boolean isRoot, boolean needOutput) {
        return execCommand(commands == null ? null : commands.toArray(new String[]{}), isRoot, needOutput);
    }

    /**
     * Reads the lines of reader on a thread of its own, appending them to out unless it is null.
     * readLine drops line breaks, so lines are joined with no separator: "a\nb" comes back as "ab".
     */
    private static Thread readLines(final BufferedReader reader, final StringBuilder out) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    String s;
                    while ((s = reader.readLine()) != null) {
                        if (out != null) {
                            out.append(s);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
        return thread;
    }

    public static CommandResult execCommand(String[] commands, boolean isRoot, boolean needOutput) {
        int result = -1;
        if (commands == null || commands.length == 0)
            return new CommandResult(result, null, null);

        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;

        DataOutputStream os = null;
        try {
            // One shell process runs all the commands in sequence, so a cd or a variable set by
            // one line still holds for the next.
            process = Runtime.getRuntime().exec(isRoot ? SU_COMMAND : SH_COMMAND);
            os = new DataOutputStream(process.getOutputStream());
            // Without needOutput the builders stay null, so the readers still drain both pipes but
            // drop the text.
            if (needOutput) {
                successMsg = new StringBuilder();
                errorMsg = new StringBuilder();
            }
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            // Both pipes are read while the shell runs, so that a full one can't block it.
            Thread successReader = readLines(successResult, successMsg);
            Thread errorReader = readLines(errorResult, errorMsg);
            for (String command : commands) {
                // Null entries are skipped instead of being sent as empty lines.
                if (command == null)
                    continue;

                // getBytes uses the platform default charset; each command ends with a newline so
                // the shell runs it at once.
                os.write(command.getBytes());
                os.writeBytes(LINE_BREAK);
                os.flush();
            }
            // The exit line ends the shell after the last command, so waitFor can return.
            os.writeBytes(EXIT_COMMAND);
            os.flush();

            result = process.waitFor();
            // Joining the readers after waitFor makes sure all output is in the builders before
            // they are read below.
            successReader.join();
            errorReader.join();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (successResult != null) {
                    successResult.close();
                }
                if (errorResult != null) {
                    errorResult.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // destroy runs even after a normal exit, and ends the child if it is still alive.
            if (process != null) {
                process.destroy();
            }
        }
        return new CommandResult(result, successMsg == null ? null : successMsg.toString(), errorMsg == null ? null : errorMsg.toString());
    }
}
