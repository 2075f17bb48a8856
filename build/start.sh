#!/bin/bash
# Starts the program: builds if needed, starts the stand-in server (stubs/server) on loopback, runs
# the app's launcher activity under Robolectric (host.Launcher) pointed at that server, writes a PNG
# of each screen to target/screens, prints each screen's text, and stops the server.
# Usage: bash build/start.sh [port]
set -e
cd "$(dirname "$0")/.."
PORT=${1:-8765}
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
CP=target/test-classes:target/classes:$(tr ':' '\n' < target/classpath.txt | grep -v '\.aar$' | paste -sd:)
java -cp "$CP" server.StubServer "$PORT" &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for i in $(seq 50); do (echo > /dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break; sleep 0.2; done
java -cp "$CP" -Dtikfollow.server="http://127.0.0.1:$PORT/" -Drobolectric.usePreinstrumentedJars=false host.Launcher
