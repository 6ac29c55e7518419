#!/usr/bin/env bash
# Starts the program here: the SOAP stand-in server from stubs/ on this machine, then the app under
# Robolectric, its host, which opens the splash screen, goes on to the main screen and prints it.
set -euo pipefail
cd "$(dirname "$0")"
port="${STANDIN_PORT:-8085}"
mvn -q -B -Dstyle.color=never test-compile
java -cp target/classes -Dstandin.port="$port" standin.StandInServer &
server=$!
trap 'kill $server' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/"$port") 2>/dev/null; do sleep 0.2; done
mvn -q -B -Dstyle.color=never surefire:test -Dtest=AppLauncher -Dtuzla.service.url="http://localhost:$port/TuzlaMobileTV.asmx"
